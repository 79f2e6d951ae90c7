/*
 * Subclass of BaseFragment adding nothing; all behaviour comes from that base.
 */
package mobileedition

import com.velrotor.reader.base.BaseFragment

class SimpleFragment : BaseFragment()

package dk.velrotor.news_modules

import com.velrotor.reader.base.BaseFragment

/**
 * Base of the fragments that show configured modules.
 */
open class BaseModuleFragment : BaseFragment()

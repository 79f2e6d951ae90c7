/*
 * Shows a list of modules as a vertical column of plain text lines, one line per module. create
 * copies the list into the fragment's arguments under a private key, and onCreateView reads it
 * back to build the view. Each line shows the module title or, when the title is null, the module
 * type.
 */
package dk.velrotor.news_modules.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velrotor.reader.base.model.json.modules.ModuleItemConfiguration
import java.util.ArrayList

/**
 * A plain page of modules: one line per module (its title, else its type).
 */
class NewsModulesFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layout = LinearLayout(requireContext())
        layout.orientation = LinearLayout.VERTICAL
        // With no arguments or a null list, the layout stays empty. The unchecked cast relies on
        // create being the only writer of this key.
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val modules = arguments?.getSerializable(MODULES_KEY) as List<ModuleItemConfiguration>?
        modules?.forEach { module ->
            layout.addView(TextView(requireContext()).apply { text = module.moduleTitle ?: module.type })
        }
        return layout
    }

    companion object {
        private const val MODULES_KEY = "modules.key"

        fun create(modules: List<ModuleItemConfiguration>?): NewsModulesFragment {
            val fragment = NewsModulesFragment()
            // Copying into an ArrayList gives the Bundle a Serializable value. A null list is
            // stored as null.
            fragment.arguments = Bundle().apply { putSerializable(MODULES_KEY, modules?.let { ArrayList(it) }) }
            return fragment
        }
    }
}

package com.renmetra.app.ui.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import com.renmetra.make.money.R
import org.koin.androidx.scope.ScopeFragment
import unnamed.OpenHelpDeskAction
import unnamed.WebUrls

/**
 * Help screen (MoreFragment's openHelpAction); its Koin scope is declared by LambdaDispatcher
 * kind 5. The help-desk button opens the help center in the web page screen.
 */
class HelpFragment : ScopeFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_help, container, false)
        view.findViewById<View>(R.id.helpDeskButton)?.setOnClickListener {
            NavHostFragment.findNavController(this).navigate(OpenHelpDeskAction(WebUrls.getHelpCenterUrl()))
        }
        return view
    }
}

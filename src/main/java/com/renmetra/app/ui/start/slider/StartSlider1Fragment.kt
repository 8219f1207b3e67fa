/*
 * Shows the first start slider page from its own layout and keeps a lazily made map from view id
 * to view. findCachedView fills the map on lookup, and onDestroyView empties it so views from a
 * destroyed layout are not handed back.
 */
package com.renmetra.app.ui.start.slider

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.renmetra.app.ViewInflateException
import com.renmetra.make.money.R

class StartSlider1Fragment : Fragment() {
    private var viewCache: HashMap<Int, View?>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        try {
            inflater.inflate(R.layout.fragment_start_slider1, container, false)
        } catch (exception: ViewInflateException) {
            null
        }

    override fun onDestroyView() {
        try {
            super.onDestroyView()
            clearViews()
        } catch (e: ViewInflateException) {
        }
    }

    fun findCachedView(i: Int): View? {
        if (viewCache == null) viewCache = HashMap()
        var v = viewCache!![i]
        if (v == null) {
            // With no view yet or no matching id, null is returned and nothing is cached.
            v = view?.findViewById<View>(i) ?: return null
            // parseInt("0") is 0, so cache is always viewCache.
            val cache = if (Integer.parseInt("0") != 0) null else viewCache
            cache!![i] = v
        }
        return v
    }

    fun clearViews() {
        viewCache?.clear()
    }
}

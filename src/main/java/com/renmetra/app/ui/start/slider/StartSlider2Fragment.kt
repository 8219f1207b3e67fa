/*
 * Shows the second start slider page and caches views by id in a map created on first lookup.
 * findCachedView reads the map and fills misses from the current view. onDestroyView clears it so
 * a recreated layout is searched afresh.
 */
package com.renmetra.app.ui.start.slider

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.renmetra.app.SliderInflateException
import com.renmetra.make.money.R

class StartSlider2Fragment : Fragment() {
    private var viewCache: HashMap<Int, View?>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        try {
            inflater.inflate(R.layout.fragment_start_slider2, container, false)
        } catch (exception: SliderInflateException) {
            null
        }

    override fun onDestroyView() {
        try {
            super.onDestroyView()
            clearViews()
        } catch (e: SliderInflateException) {
        }
    }

    fun findCachedView(i: Int): View? {
        // A SliderInflateException anywhere in the lookup makes the result null.
        return try {
            if (viewCache == null) viewCache = HashMap()
            var v = viewCache?.get(i)
            if (v == null) {
                // No view yet or no view with that id gives null and leaves the cache unchanged.
                v = view?.findViewById<View>(i) ?: return null
                val cache = if (Integer.parseInt("0") != 0) null else viewCache
                cache!![i] = v
            }
            v
        } catch (exception: SliderInflateException) {
            null
        }
    }

    fun clearViews() {
        viewCache?.clear()
    }
}

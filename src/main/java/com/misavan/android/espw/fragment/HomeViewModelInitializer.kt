/*
 * Supplies HomeFragment's lazy view model: the HomeViewModel held by the fragment's
 * ViewModelProvider, which is created on the first request.
 */
package com.misavan.android.espw.fragment

import android.arch.lifecycle.ViewModelProviders
import com.misavan.android.espw.viewmodel.HomeViewModel

internal class HomeViewModelInitializer(private val fragment: HomeFragment) : () -> HomeViewModel {
    override fun invoke() = ViewModelProviders.of(fragment).get(HomeViewModel::class.java)
}

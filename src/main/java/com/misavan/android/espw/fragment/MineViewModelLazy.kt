/*
 * Factory function that builds a new MineViewModel for the held MineFragment each time it is
 * invoked.
 */
package com.misavan.android.espw.fragment

import app.res4.mine.MineViewModel

class MineViewModelLazy(private val fragment: MineFragment) : () -> MineViewModel {
     override fun invoke(): MineViewModel {
        return MineViewModel(fragment)
    }

}

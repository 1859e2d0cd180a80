package app.res4.mine

import android.arch.lifecycle.ViewModel
import com.misavan.android.espw.fragment.MineFragment

/**
 * The mine tab's view model, made for its fragment (MineViewModelLazy); the tab loads its data
 * itself, so it holds only the fragment it serves.
 */
class MineViewModel(val fragment: MineFragment) : ViewModel()

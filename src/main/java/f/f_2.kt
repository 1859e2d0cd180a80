@file:JvmName("f_2")

package f

fun<T> a(initializer: () -> T): Lazy<T> = l(initializer)

/**
 * The one-argument form above always uses the locking implementation.
 */
fun<T> a(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> =
    when (mode) {
        LazyThreadSafetyMode.SYNCHRONIZED -> l(initializer)
        LazyThreadSafetyMode.PUBLICATION -> k_2(initializer)
        LazyThreadSafetyMode.NONE -> r(initializer)
    }

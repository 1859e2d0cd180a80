/*
 * Picks a Lazy implementation by thread-safety mode. The JvmName makes Java callers see both
 * functions as static methods of LazyKt.
 */
@file:JvmName("LazyKt")

package f

fun<T> lazy(initializer: () -> T): Lazy<T> = SynchronizedLazyImpl(initializer)

/**
 * The one-argument form above always uses the locking implementation.
 */
fun<T> lazy(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> =
    when (mode) {
        LazyThreadSafetyMode.SYNCHRONIZED -> SynchronizedLazyImpl(initializer)
        LazyThreadSafetyMode.PUBLICATION -> SafePublicationLazyImpl(initializer)
        LazyThreadSafetyMode.NONE -> UnsafeLazyImpl(initializer)
    }

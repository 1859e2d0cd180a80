/*
 * Wraps a one-argument Kotlin lambda as an RxJava Consumer that calls it on each value.
 */
package lazyinit

internal class LambdaConsumer<in T : Any>(private val block: (T) -> Unit) : io.reactivex.functions.Consumer<@UnsafeVariance T> {
    override fun accept(t: T) = block(t)
}

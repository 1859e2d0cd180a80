package lazyinit

internal class e_2<in T : Any>(private val a: (T) -> Unit) : io.reactivex.functions.Consumer<@UnsafeVariance T> {
    /**
     * Forwards accept(t) to the wrapped lambda.
     */
    override fun accept(t: T) = a(t)
}

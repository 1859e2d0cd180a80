package lazyinit

internal class e_2<in T : Any>(private val a: (T) -> Unit) : e.a.d.d_2<T> {
    /**
     * Forwards accept(t) to the wrapped lambda.
     */
    override fun accept(t: T) = a(t)
}

package lazyinit

internal class d_2(private val a:() -> Unit) : e.a.d.a_2 {
    /**
     * Forwards run() to the wrapped lambda.
     */
    override fun run() = a()
}

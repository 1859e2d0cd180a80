package lazyinit

internal class d_2(private val a:() -> Unit) : io.reactivex.functions.Action {
    /**
     * Forwards run() to the wrapped lambda.
     */
    override fun run() = a()
}

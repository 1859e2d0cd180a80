package lazyinit

internal object b_2:(Throwable) -> Unit {
    /**
     * The default onError wraps the throwable rather than rethrowing it here.
     */
    override operator fun invoke(it: Throwable) {
        e.a.g.a_2.b(e.a.c.c_2(it))
    }
}

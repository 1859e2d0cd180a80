package lazyinit

/**
 * No-op used as the default onComplete.
 */
internal object a_2:() -> Unit{

    override operator fun invoke() = Unit

}

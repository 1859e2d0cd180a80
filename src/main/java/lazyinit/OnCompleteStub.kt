/*
 * Single shared no-argument function that does nothing, used as a completion callback.
 */
package lazyinit

internal object OnCompleteStub:() -> Unit{

    override operator fun invoke() = Unit

}

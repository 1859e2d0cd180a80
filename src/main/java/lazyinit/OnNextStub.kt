/*
 * Single shared function that takes any value and ignores it, used as an item callback.
 */
package lazyinit

internal object OnNextStub:(Any) -> Unit{

    override operator fun invoke(it: Any) = Unit
}

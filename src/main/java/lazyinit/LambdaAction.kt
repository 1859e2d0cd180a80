/*
 * Wraps a Kotlin no-argument lambda as an RxJava Action that runs it.
 */
package lazyinit

internal class LambdaAction(private val block:() -> Unit) : io.reactivex.functions.Action {
    override fun run() = block()
}

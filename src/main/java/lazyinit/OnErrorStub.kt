/*
 * Default error callback: wraps the error in OnErrorNotImplementedException and passes it to
 * RxJavaPlugins.onError.
 */
package lazyinit

internal object OnErrorStub:(Throwable) -> Unit {
    override operator fun invoke(it: Throwable) {
        io.reactivex.plugins.RxJavaPlugins.onError(io.reactivex.exceptions.OnErrorNotImplementedException(it))
    }
}

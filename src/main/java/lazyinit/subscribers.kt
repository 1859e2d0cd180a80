@file:JvmName("f_2")

package lazyinit

private val a:(Any) -> Unit = c_2

private val b:(Throwable) -> Unit = b_2

private val c:() -> Unit = a_2


/**
 * Omitted callbacks fall back to no-ops, except errors, which go to b_2.
 */
fun <T:Any> io.reactivex.Observable<T>.a(
        onError:(Throwable) -> Unit = b,
        onComplete:() -> Unit = c,
        onNext: (T) -> Unit = a): io.reactivex.disposables.Disposable {
    return subscribe(e_2(onNext), e_2(onError), d_2(onComplete))
}

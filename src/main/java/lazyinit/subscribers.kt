@file:JvmName("SubscribersKt")

package lazyinit

private val onNextStub:(Any) -> Unit = OnNextStub

private val onErrorStub:(Throwable) -> Unit = OnErrorStub

private val onCompleteStub:() -> Unit = OnCompleteStub


/**
 * Omitted callbacks fall back to no-ops, except errors, which go to OnErrorStub.
 */
fun <T:Any> io.reactivex.Observable<T>.subscribeBy(
        onError:(Throwable) -> Unit = onErrorStub,
        onComplete:() -> Unit = onCompleteStub,
        onNext: (T) -> Unit = onNextStub): io.reactivex.disposables.Disposable {
    return subscribe(LambdaConsumer(onNext), LambdaConsumer(onError), LambdaAction(onComplete))
}

package f

import java.io.Serializable
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * The initializer may run on several threads at once. Only the first result published is kept.
 */
internal class SafePublicationLazyImpl<T>(initializer: () -> T) : Lazy<T>, Serializable {
    @Volatile private var initializer: (() -> T)? = initializer
    @Volatile private var _value: Any? = UNINITIALIZED_VALUE
    // final field is required to enable safe publication of constructed instance
    private val final = UNINITIALIZED_VALUE

    override val value: T
        get() {
            val _v1 = _value
            // Fast path: the value is already set, so no atomic update is needed.
            if (_v1 !== UNINITIALIZED_VALUE) {
                @Suppress("UNCHECKED_CAST")
                return _v1 as T
            }

            val initializerValue = initializer
            // if we see null in initializer here, it means that the value is already set by another thread
            if (initializerValue != null) {
                val newValue = initializerValue()
                // Only the thread whose compare-and-set replaces UNINITIALIZED_VALUE wins. Other threads discard
                // their result.
                if (valueUpdater.compareAndSet(this, UNINITIALIZED_VALUE, newValue)) {
                    // Dropped so that state captured by the initializer can be collected.
                    initializer = null
                    return newValue
                }
            }
            // This thread lost the race or saw null, so it returns the winner's value.
            @Suppress("UNCHECKED_CAST") return _value as T
        }

    override fun isInitialized(): Boolean = _value !== UNINITIALIZED_VALUE

    override fun toString(): String = if (isInitialized()) value.toString() else "Lazy value not initialized yet."

    companion object {
        /**
         * Looked up by name at runtime, so it must stay "_value" and be a volatile Any? field.
         */
        private val valueUpdater = AtomicReferenceFieldUpdater.newUpdater(SafePublicationLazyImpl::class.java, Any::class.java, "_value")
    }
}

package f

import java.io.Serializable
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * The initializer may run on several threads at once. Only the first result published is kept.
 */
internal class k_2<T>(initializer: () -> T) : Lazy<T>, Serializable {
    @Volatile private var c: (() -> T)? = initializer
    @Volatile private var d: Any? = o.a
    // final field is required to enable safe publication of constructed instance
    private val e = o.a

    override val value: T
        get() {
            val _v1 = d
            // Fast path: the value is already set, so no atomic update is needed.
            if (_v1 !== o.a) {
                @Suppress("UNCHECKED_CAST")
                return _v1 as T
            }

            val initializerValue = c
            // if we see null in initializer here, it means that the value is already set by another thread
            if (initializerValue != null) {
                val newValue = initializerValue()
                // Only the thread whose compare-and-set replaces o.a wins. Other threads discard
                // their result.
                if (a.compareAndSet(this, o.a, newValue)) {
                    // Dropped so that state captured by the initializer can be collected.
                    c = null
                    return newValue
                }
            }
            // This thread lost the race or saw null, so it returns the winner's value.
            @Suppress("UNCHECKED_CAST") return d as T
        }

    override fun isInitialized(): Boolean = d !== o.a

    override fun toString(): String = if (isInitialized()) value.toString() else "Lazy value not initialized yet."

    companion object {
        /**
         * Looked up by name at runtime, so it must stay "d" and be a volatile Any? field.
         */
        private val a = AtomicReferenceFieldUpdater.newUpdater(k_2::class.java, Any::class.java, "d")
    }
}

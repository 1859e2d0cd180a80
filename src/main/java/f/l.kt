package f

import java.io.Serializable

internal class l<T>(initializer: () -> T, lock: Any? = null) : Lazy<T>, Serializable {
    private var a: (() -> T)? = initializer
    @Volatile private var b: Any? = o.a
    /**
     * Locks on itself unless a shared lock is passed in.
     */
    private val c = lock ?: this

    override val value: T
        get() {
            val _v1 = b
            if (_v1 !== o.a) {
                @Suppress("UNCHECKED_CAST")
                return _v1 as T
            }
            // The check is repeated inside the lock, so the initializer runs at most once.
            return synchronized(c) {
                val _v2 = b
                if (_v2 !== o.a) {
                    @Suppress("UNCHECKED_CAST") (_v2 as T)
                } else {
                    val typedValue = a!!()
                    b = typedValue
                    // Cleared after b is written. Later reads never reach it because b is already
                    // set.
                    a = null
                    typedValue
                }
            }
        }

    override fun isInitialized(): Boolean = b !== o.a

    override fun toString(): String = if (isInitialized()) value.toString() else "Lazy value not initialized yet."

}

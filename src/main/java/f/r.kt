package f

import java.io.Serializable

/**
 * Not synchronized, so concurrent first reads can each run the initializer.
 */
class r<T>(initializer: () -> T) : Lazy<T>, Serializable {
    private var a: (() -> T)? = initializer
    private var b: Any? = o.a

    override val value: T
        get() {
            if (b === o.a) {
                b = a!!()
                // If the initializer throws, b stays unset and the next read tries again.
                a = null
            }
            @Suppress("UNCHECKED_CAST")
            return b as T
        }

    override fun isInitialized(): Boolean = b !== o.a

    override fun toString(): String = if (isInitialized()) value.toString() else "Lazy value not initialized yet."

}

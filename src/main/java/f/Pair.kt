package f

import java.io.Serializable

data class Pair<out A, out B>(
    /** Returns the first element of the pair. */
    val first: A,
    /** Returns the second element of the pair. */
    val second: B
) : Serializable {

    /**
     * Prints as (first, second), for example (1, x).
     */
    override fun toString(): String = "($first, $second)"
}

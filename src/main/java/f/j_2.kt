package f

import java.io.Serializable

data class j_2<out A, out B>(
    /** Returns the first element of the pair. */
    val a: A,
    /** Returns the second element of the pair. */
    val b: B
) : Serializable {

    /**
     * Prints as (a, b), for example (1, x).
     */
    override fun toString(): String = "($a, $b)"
}

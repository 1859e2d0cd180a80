package f

/**
 * The marker the lazy implementations in this package hold until their value is computed.
 */
internal object UNINITIALIZED_VALUE

/*
 * Holds one sex option: its message, name and int value.
 */
package com.misavan.common_business_lib.model

data class Sex(
    val message: String,
    val name: String,
    val value: Int
)

/*
 * Pairs a name with a flag; equality and hashing use both.
 */
package gatekeeper

data class GateKeeper(val name: String, val value: Boolean)

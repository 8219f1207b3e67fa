/*
 * Incoming message that carries a list of hosts, empty by default.
 */
package unnamed

data class ReconnectMessage(val hosts: List<String> = emptyList()) : IngoingMessage

/*
 * States of a contact relationship, from adding to chatting or a pending request.
 */
package uk.co.brinorio.eonnet.helpers

enum class ContactState {
    AddToContact,
    CancelRequest,
    Chat,
    AcceptDeclineRequested,
    AcceptDeclineAddToContact
}

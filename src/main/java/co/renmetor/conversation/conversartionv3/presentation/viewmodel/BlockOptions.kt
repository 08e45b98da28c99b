/*
 * Three named options, Voicemail, Spam and Block, carrying no extra data.
 */
package co.renmetor.conversation.conversartionv3.presentation.viewmodel

enum class BlockOptions {
    Voicemail,
    Spam,
    Block
}

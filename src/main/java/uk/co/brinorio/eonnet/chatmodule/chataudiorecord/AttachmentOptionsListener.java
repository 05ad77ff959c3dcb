/*
 * Declares one callback that receives the AttachmentOption the user chose.
 */
package uk.co.brinorio.eonnet.chatmodule.chataudiorecord;

public interface AttachmentOptionsListener {
    void onClick(AttachmentOption attachmentOption);
}

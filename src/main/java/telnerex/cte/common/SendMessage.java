/*
 * Builds a MIME message and sends it through the given SMTP host, using a new mail session on each
 * call. The text goes either into the message body or into a single UTF-8 attachment named
 * fileName.
 */
package telnerex.cte.common;

import java.util.Date;
import java.util.Properties;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

/**
 * Sends text by e-mail through an SMTP host, in the body or as an attached file.
 */
public class SendMessage
{
    public static void sendMessage( String smtpHost, String subject, InternetAddress[] recipients, String from, String data,
        String fileName, boolean asAttachment ) throws MessagingException
    {
        Properties props = new Properties();
        props.put( "mail.smtp.host", smtpHost );
        // Only the host is set, so other settings, such as the port, keep JavaMail's defaults.
        Session session = Session.getInstance( props );

        MimeMessage message = new MimeMessage( session );
        // The sender string is parsed as an address, and a malformed one throws a
        // MessagingException subclass before anything is sent.
        message.setFrom( new InternetAddress( from ) );
        message.setRecipients( Message.RecipientType.TO, recipients );
        message.setSubject( subject );
        message.setSentDate( new Date() );
        // Null data is sent as empty text.
        String text = data == null ? "" : data;
        if ( asAttachment )
        {
            MimeBodyPart attachment = new MimeBodyPart();
            attachment.setText( text, "UTF-8" );
            attachment.setFileName( fileName );
            attachment.setDisposition( MimeBodyPart.ATTACHMENT );
            // The multipart holds only the attachment, so the message has no separate body text.
            Multipart content = new MimeMultipart();
            content.addBodyPart( attachment );
            message.setContent( content );
        }
        else
        {
            message.setText( text, "UTF-8" );
        }
        // Transport.send connects, sends and closes in one step, and any failure reaches the
        // caller as a MessagingException.
        Transport.send( message );
    }
}

/*
 * Status codes of the CvXML module. getEnumValue returns each code's fixed number, 0 to 22 in
 * declaration order. The codes cover the results of serializing and unserializing, empty encoder
 * and decoder contexts, missing handlers, password encryption, coding of invalid XML characters,
 * Xerces library setup and subsystem registration.
 */
package telnerex.cte.common.xml;

/**This enum holds the status values for the CvXML module.*/

public enum CvXMLStatus implements CVEnum{

	FAILED_TO_UNSERIALIZE_INPUT(0),
	FAILED_TO_SERIALIZE_INPUT(1),
	SERIALIZATION_SUCCESSFUL(2),
	UNSERIALIZATION_SUCCESSFUL(3),
	ENCODER_CONTEXT_IS_EMPTY(4),
	DECODER_CONTEXT_IS_EMPTY(5),
	PASSWD_DECRYPT_HNDLR_NOT_REGISTERED(6),
	PASSWD_ENCRYPT_HNDLR_NOT_REGISTERED(7),
	PASSWD_DECRYPT_FAILED(8),
	PASSWD_ENCRYPTION_FAILED(9),
	CALLBACK_HNDLER_NOT_REGISTERED(10),
	FAILED_TO_ENCODE_INVALID_XML_CHARS(11),
	FAILED_TO_DECODE_INVALID_XML_CHARS(12),
	INVALID_OR_NULL_INPUT_ARGUEMENT(13),
	XERCES_LIB_UNINIT_SUCCESS(14),
	XERCES_LIB_INIT_SUCCESS(15),
	FAILED_TO_CREATE_XML_OBJTCT(16),
	FAILED_TO_CREATE_XERCES_DOM_DOC(17),
	SUBSYSTEM_NOT_REGISTERED(18),
	REGISTR_SUBSYSTEM_SUCCESS(19),
	REGISTR_PASSWD_DECRYPTALGO_SUCCESS(20),
	XERCES_FAILED_TO_PARSE_INPUT(21),
	XML_XERCES_LIB_ERROR(22),
	;

	int value;
	
	CvXMLStatus(int val)
	{
		this.value = val;
	}
	
	public int getEnumValue()
	{
		return this.value;
	}
}

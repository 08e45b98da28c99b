package co.renmetor.conversation.richmedia

class Vcard {
    enum class LinkType {
        PHONE_NUMBER,
        EMAIL,
        URL
    }

    /**
     * Each phone type pairs with a capitalized string, e.g. CELL with "Cell".
     */
    enum class PhoneType(val type: String) {
        CELL("Cell"),
        MOBILE("Mobile"),
        WORK("Work"),
        HOME("Home"),
        FAX("Fax"),
        OTHER("Other")
    }
}

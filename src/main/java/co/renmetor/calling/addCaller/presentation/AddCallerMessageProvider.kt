package co.renmetor.calling.addCaller.presentation

/**
 * Interface responsibility is to retrieve the add caller message.
 */
interface AddCallerMessageProvider {

    /**
     * Method that returns the message of addCaller.
     */
    val addCallerMessage: String
}

// Stand-in for ML Kit GenAI's GenAiException (ML Kit GenAI is not served by Maven Central): a GenAI feature's failure.
package com.google.mlkit.genai.common;

public class GenAiException extends Exception {
    public GenAiException(String message) {
        super(message);
    }
}

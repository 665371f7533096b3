/*
 * Abstract BinderStub base for TextRecognizerCreator implementations, with a zero DEFAULT_CODE.
 */
package app.collections;

public abstract class TextRecognizerCreatorStub extends BinderStub implements TextRecognizerCreator {
    public static final int DEFAULT_CODE = 0;
}

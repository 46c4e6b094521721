/*
 * Masks text in a password-style field by showing every character as an asterisk while keeping the
 * real length, so cursor positions and selection ranges still line up with the actual text.
 */
package com.jallaza.travel.geelytravel.widget;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

public class AsteriskTransformationMethod extends PasswordTransformationMethod {
    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        return new MaskedCharSequence(source);
    }
    /**
     * Wraps the real text and reports only its length; subSequence wraps the slice again, so any
     * part taken from it stays masked.
     */
    private class MaskedCharSequence implements CharSequence {
        private CharSequence source;
        public MaskedCharSequence(CharSequence source){
            this.source = source;
        }
        @Override
        public int length() {
            return source.length();
        }

        @Override
        public CharSequence subSequence(int start, int end) {
            return new MaskedCharSequence(source.subSequence(start, end));
        }

        @Override
        public char charAt(int index) {
            return '*';
        }
    }
}

package com.ice.shebaoapp_android;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ice.shebaoapp_android.util.IdCardUtils;

import org.junit.Test;

public class IdCardUtilsTest {
    @Test
    public void idNumberCheckAcceptsValidAndRejectsBadCheckCharacter() {
        assertTrue(IdCardUtils.isValidIdCard("11010519491231002X"));
        assertFalse(IdCardUtils.isValidIdCard("110105194912310021"));
    }
}

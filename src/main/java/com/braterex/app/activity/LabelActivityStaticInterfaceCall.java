/*
 * Empty final class that declares no members.
 */
package com.braterex.app.activity;

public final class LabelActivityStaticInterfaceCall {
}

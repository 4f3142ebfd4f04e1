package com.calldorado.data;

/**
 * The settings the SDK's server has made active for this client; nothing reads its parts yet.
 */
public class ActiveSettings {
}

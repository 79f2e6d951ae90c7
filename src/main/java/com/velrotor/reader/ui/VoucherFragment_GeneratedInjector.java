/*
 * Declares the method Hilt_VoucherFragment.inject calls on its component to inject a
 * VoucherFragment.
 */
package com.velrotor.reader.ui;

public interface VoucherFragment_GeneratedInjector {
  void injectVoucherFragment(VoucherFragment voucherFragment);
}

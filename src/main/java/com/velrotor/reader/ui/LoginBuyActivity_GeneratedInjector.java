/*
 * Declares how a component injects a LoginBuyActivity's fields.
 */
package com.velrotor.reader.ui;

public interface LoginBuyActivity_GeneratedInjector {
  void injectLoginBuyActivity(LoginBuyActivity loginBuyActivity);
}

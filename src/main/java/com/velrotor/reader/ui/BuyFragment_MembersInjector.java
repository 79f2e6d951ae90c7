/*
 * Static setters that assign BuyFragment's kiosk repository and ExposeExternalBuy fields directly;
 * calling one again simply replaces the earlier value.
 */
package com.velrotor.reader.ui;

import com.velrotor.reader.base.network.repository.KioskRepository;

public final class BuyFragment_MembersInjector {
  public static void injectKioskRepository(BuyFragment instance, KioskRepository kioskRepository) {
    instance.kioskRepository = kioskRepository;
  }

  public static void injectExposeExternalBuy(BuyFragment instance, ExposeExternalBuy exposeExternalBuy) {
    instance.exposeExternalBuy = exposeExternalBuy;
  }
}

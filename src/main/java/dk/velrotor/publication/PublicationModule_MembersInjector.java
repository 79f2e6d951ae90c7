/*
 * Sets appResources on an already constructed PublicationModule, supplying what its constructor
 * leaves out.
 */
package dk.velrotor.publication;

import com.velrotor.reader.base.AppResources;

public final class PublicationModule_MembersInjector {
  public static void injectAppResources(PublicationModule instance, AppResources appResources) {
    instance.appResources = appResources;
  }
}

/*
 * Injectable class with an empty constructor and no members.
 */
package dk.velrotor.youtube.kiosk

import javax.inject.Inject

class YoutubeModule @Inject constructor()

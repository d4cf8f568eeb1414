/*
 * Turns incoming Firebase messages into system notifications. A message with a data payload builds
 * a notification that opens the product detail screen for its idproducto, adding a large picture
 * downloaded from img_url when that works. A message with only a notification payload goes to
 * sendNotification, which picks the screen to open from the notification's tag. Both paths post
 * under notification id 0, so each new message replaces the one currently shown.
 */
package apps.galoguartatanga.com.grun.mobile.firebase;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import apps.galoguartatanga.com.grun.mobile.actividades.DetalleProductoActivity;
import apps.galoguartatanga.com.grun.mobile.actividades.EstadosCuentaActivity;
import apps.galoguartatanga.com.grun.mobile.actividades.StartActivity;
import apps.galoguartatanga.com.mobilecuador.R;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";

    Context context;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        // The service serves as the Context for the PendingIntent built below.
        context = this;

        Log.d(TAG, "From: " + remoteMessage.getFrom());

        Log.d(TAG, "DATA : " + remoteMessage.getData());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());

            // Keys absent from the data payload come back as null.
            String title = remoteMessage.getData().get("title");
            String mensaje = remoteMessage.getData().get("message");
            String url_img = remoteMessage.getData().get("img_url");

            Intent intent = new Intent(this, DetalleProductoActivity.class);

            // A missing or non-numeric idproducto leaves the intent without extras, so the detail
            // screen opens with none. For example, "42" adds idproducto 42 and producto {"id":42},
            // while "abc" makes parseInt throw and the exception is swallowed.
            try {

                String idproducto = remoteMessage.getData().get("idproducto");
                if (idproducto != null) {
                    intent.putExtra("idproducto", Integer.parseInt(idproducto));
                    intent.putExtra("producto", "{\"id\":" + Integer.parseInt(idproducto) + "}");
                }

            } catch (Exception err) {
                // id de producto invalido: se ignora
            }


            // If the detail screen is already in the task, CLEAR_TOP closes the screens above it
            // instead of stacking a new copy over them.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // An earlier product notification that was not tapped takes this product's extras.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(title)
                    .setContentText(mensaje)
                    .setAutoCancel(true)
                    .setSound(defaultSoundUri)
                    .setContentIntent(pendingIntent);

            // new URL(null) throws MalformedURLException, which is an IOException. A message
            // without img_url therefore lands in the catch and is shown without a picture.
            try {

                URL url = new URL(url_img);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setDoInput(true);
                connection.connect();
                InputStream input = connection.getInputStream();
                Bitmap myBitmap = BitmapFactory.decodeStream(input);
                input.close();
                connection.disconnect();

                // BigPictureStyle shows the downloaded bitmap when the notification is expanded.
                notificationBuilder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(myBitmap));

                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

                notificationManager.notify(0, notificationBuilder.build());

            } catch (IOException e) {
                e.printStackTrace();
                // Without its picture the message is still shown.
                ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).notify(0, notificationBuilder.build());
            }

            // Posting again under id 0 replaces the notification shown above rather than adding a
            // second one. A failure here is therefore only printed.
            try {

                InputStream in = new URL(url_img).openStream();
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                in.close();

                notificationBuilder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap));

                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

                notificationManager.notify(0, notificationBuilder.build());

            } catch (IOException e) {
                System.out.println(e.toString());
            }


        } else if (remoteMessage.getNotification() != null) {
            // Check if message contains a notification payload.
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification());
            // Body, title and tag come from the notification payload, and the tag decides which
            // screen opens.
            sendNotification(remoteMessage.getNotification().getBody(), remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getTag());
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getTag());
        }
    }

    /**
     * Maps the tag to a target screen: "1" opens the start screen, "8" opens the account
     * statements screen, and any other tag or none falls back to the start screen. For example,
     * tag "8" opens EstadosCuentaActivity, and FLAG_ONE_SHOT lets its PendingIntent fire only
     * once.
     */
    private void sendNotification(String messageBody, String titulo, String tag) {

        Intent intent = null;
        PendingIntent pendingIntent = null;

        // compareTo(...) == 0 is an exact string match. The null check comes first because
        // compareTo would throw on a null tag.
        if (tag != null && tag.compareTo("1") == 0) {
            intent = new Intent(this, StartActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);
        }
        // Mostrar Estado Cuenta
        else if (tag != null && tag.compareTo("8") == 0) {
            intent = new Intent(this, EstadosCuentaActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);
        }
        // sino a un inicio
        else{
            intent = new Intent(this, StartActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            pendingIntent = PendingIntent.getActivity(this, 0, intent,
                    PendingIntent.FLAG_ONE_SHOT);
        }

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // Unlike the data path, this notification uses the logo drawable and carries no picture.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.logo)
                .setContentTitle(titulo)
                .setContentText(messageBody)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Id 0 is the same one the data path uses, so this replaces any notification posted by
        // either path.
        notificationManager.notify(0, notificationBuilder.build());
    }

}

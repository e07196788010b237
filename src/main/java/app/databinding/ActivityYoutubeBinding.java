/*
 * Binds the activity_youtube layout, whose root is a HaulerView, to typed fields for that root, an
 * ImageView and a YouTubePlayerView. The inflate methods build the layout and pass its root to
 * bind, which checks the two children by id before constructing the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.futured.hauler.HaulerView;

import com.alraro.app.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class ActivityYoutubeBinding implements ViewBinding {
  @NonNull
  public final HaulerView rootView;

  @NonNull
  public final HaulerView hauler;

  @NonNull
  public final ImageView image;

  @NonNull
  public final YouTubePlayerView player;

  public ActivityYoutubeBinding(@NonNull HaulerView rootView, @NonNull HaulerView hauler,
      @NonNull ImageView image, @NonNull YouTubePlayerView player) {
    this.rootView = rootView;
    this.hauler = hauler;
    this.image = image;
    this.player = player;
  }

  @Override
  @NonNull
  public HaulerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not the parent, comes back for bind; attaching
    // happens by hand below.
    View root = inflater.inflate(R.layout.activity_youtube, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYoutubeBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      // The root itself serves as hauler, so hauler and rootView are the same object; this cast
      // runs before any lookup, so a root of another type fails with ClassCastException before any
      // id is checked.
      HaulerView hauler = (HaulerView) rootView;

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The lookup uses the playerView id, while the field and constructor parameter are named
      // player; the two names do not have to match.
      id = R.id.playerView;
      YouTubePlayerView player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      return new ActivityYoutubeBinding((HaulerView) rootView, hauler, image, player);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

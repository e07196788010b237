/*
 * Supplies the cards of a RecyclerView shown inside a keyboard: ad image cards, a vehicle-fine
 * card, a driving-license card and favorite-service cards, or only fine cards, one per plate, when
 * the all-cars flag is set. The constructor reads the logged-in user's plates and the screen size
 * once. getItemCount and onBindViewHolder then map each position to a card kind using adsCount,
 * loggedIn and allCarsSelected. Each set*Card method shows one section of a shared layout, sizes
 * and colors it, fills its text in the chosen language and mirrors it when the language is not
 * English. Taps are passed back to the host through CardInfo, and setData or updateCards change
 * the mapping before a full refresh.
 */
package com.alraro.app.ui.dpboard;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alraro.app.R;
import com.alraro.app.data.model.db.MasterItem;
import com.alraro.app.data.model.others.Plate;
import com.alraro.app.utils.AppUser;

import java.util.ArrayList;

import unnamed.StringBuilderFactory;

/**
 * Every item inflates the same layout, and binding chooses which card section is visible, so a
 * recycled holder can switch from one card kind to another.
 */
public class KeyboardCardsAdapter  extends RecyclerView.Adapter<KeyboardCardsAdapter.KeyboardsCardsHolder>{

    /**
     * Taken from the user's traffic asset in the constructor; stays null when nobody is logged in
     * or the asset has no plate list.
     */
    public ArrayList<Plate> plates;
    public Context context;
    /**
     * The 200 is only a starting value, because the constructor always replaces it with a display
     * dimension in pixels.
     */
    public int screenSize=200;
    public ArrayList<FavoriteItem> favoriteItems;
    /**
     * Cycled by position modulo 4 to give neighbouring cards different colors.
     */
    public int[] cardColors={R.color.cards_color1,R.color.cards_color2,R.color.cards_color3,R.color.cards_color4};
    public CardInfo cardInfo;
    public AppUser user=null;
    /**
     * When true the list holds only fine cards, one per plate, with no ads, license or service
     * cards.
     */
    public boolean allCarsSelected=false;
    /**
     * plateCount is fixed in the constructor, while adsCount can later be replaced through
     * updateCards.
     */
    public int plateCount=0,adsCount=0;
    /**
     * Read once in the constructor and not refreshed afterwards, so the position offsets used for
     * binding and clicks stay the same for the life of this adapter.
     */
    public boolean loggedIn;
    public ArrayList<String> adUrls;
    public SharedPreferences prefs;


    /**
     * Expects adUrls to hold at least adCount entries, because ad cards index it by position. The
     * languageString list is accepted but not stored.
     */
    public KeyboardCardsAdapter(Context context, SharedPreferences prefs, ArrayList<String> languageString, ArrayList<String> adUrls, int adCount, ArrayList<FavoriteItem> favoriteItem, CardInfo cardInfo) {
        this.context=context;
        this.favoriteItems=favoriteItem;
        this.cardInfo=cardInfo;
        this.adsCount=adCount;
        this.adUrls=adUrls;
        this.prefs=prefs;
        // A user counts as logged in only when this flag is set; the plate count then also depends
        // on the user having a traffic asset and a plate list, and falls back to 0 at each missing
        // step.
        this.loggedIn= AppUser.Companion.instance().isLoggedIn();

        if(loggedIn)
        {
            this.user= AppUser.Companion.instance();
            if(user!=null) {

                if(user.getTrafficAsset()!=null) {

                    plates = user.getTrafficAsset().getListOfPLates();
                    if (plates != null)
                        plateCount = plates.size();
                    else plateCount = 0;
                }else
                    plateCount=0;

             }else
                plateCount=0;
        }else {
            this.user=null;
            plateCount=0;
        }

        // Card widths derive from the display height in landscape and from the width otherwise.
        // For example, a 1080-pixel-wide portrait screen gives screenSize 1080.
        if(context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
        {
            this.screenSize=context.getResources().getDisplayMetrics().heightPixels;
        }else
            this.screenSize=context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Maps a position to one of the four card colors. For example, position 6 gives 6 % 4 = 2,
     * which is cards_color3.
     */
    private int getColorFromArray(int componentNumber)
    {
        int colorNumber=componentNumber%4;
        if(colorNumber<=3)
            return cardColors[colorNumber];
        return cardColors[0];
    }

    private void setTxtColor(TextView textView, int componentNumber) {
        int colorId=getColorFromArray(componentNumber);
        textView.setTextColor(ContextCompat.getColor(context,colorId));
    }

    /**
     * Colors the card background and its two action controls with the same position color. If the
     * background is not a GradientDrawable, none of the three is changed.
     */
    private void setColor(RelativeLayout bgContainer,ImageView sendToapp,TextView sendLinkButton, int componentNumber)
    {
        Drawable oldBg=bgContainer.getBackground();
        if(oldBg instanceof GradientDrawable)
        {
            // mutate() gives this view its own drawable state, so the color set here does not
            // spread to other views that were inflated from the same background resource.
            GradientDrawable gradientDrawable=(GradientDrawable)oldBg.mutate();
            int colorId=getColorFromArray(componentNumber);
            gradientDrawable.setColor(ContextCompat.getColor(context,colorId));
            sendToapp.setBackgroundColor(ContextCompat.getColor(context,colorId));
            sendLinkButton.setTextColor(ContextCompat.getColor(context,colorId));
        }
    }

    /**
     * Gives the card and its color container a width of screenSize / 1.4, for example 1080 / 1.4 =
     * 771 pixels, and a fixed height taken from a dimension resource.
     */
    private void setCardWidth(LinearLayout carsParent,LinearLayout colorContainer)
    {
        RelativeLayout.LayoutParams lp=new RelativeLayout.LayoutParams((int) (screenSize/1.4),context.getResources().getDimensionPixelOffset(R.dimen.key_customcaards_height));
        carsParent.setLayoutParams(lp);
        colorContainer.setLayoutParams(lp);
    }

    /**
     * Uses the same width and height rule as setCardWidth, so ad cards line up with the other
     * cards.
     */
    private void setAdsCardWidth(RelativeLayout adsContainer)
    {
        RelativeLayout.LayoutParams lp=new RelativeLayout.LayoutParams((int) (screenSize/1.4),context.getResources().getDimensionPixelOffset(R.dimen.key_customcaards_height));
        adsContainer.setLayoutParams(lp);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    /**
     * Leaving the default means every item has the same view type, which is why the card kind is
     * chosen during binding rather than in onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * The default adds no stable ids, so notifyDataSetChanged rebinds every visible card.
     */
    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @NonNull
    @Override
    public KeyboardsCardsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from (parent.getContext());
        View view = inflater.inflate(R.layout.custom_keyboardcards, parent, false);
        return new KeyboardsCardsHolder(view);
    }

    /**
     * With 2 ads, a logged-in user and 3 favorites, positions 0 and 1 are ads, 2 is the fine card,
     * 3 is the license card and 4 to 6 are services.
     */
    @Override
    public void onBindViewHolder(@NonNull KeyboardsCardsHolder holder, int position)
    {
        // In all-cars mode the ads and other cards are skipped, so every position is a plate's
        // fine card.
        if(allCarsSelected)
            setFineCard(holder,position);
        else {

            // A position inside the leading ad block always binds as an ad; without ads the checks
            // below start at position 0.
            if (position < adsCount && adsCount != 0)
                setAdsCard(holder, position);
            else {
                if (loggedIn) {
                    // Only a logged-in user gets the fine and license cards, placed directly after
                    // the ads.
                    if (position == adsCount)
                        setFineCard(holder, position);
                    else if (position == adsCount + 1)
                        setLicenseCard(holder, position);
                    else
                        setServiceCard(holder, position);
                } else
                    setServiceCard(holder, position);
            }
        }
    }

    /**
     * Hides every other section because the holder may have shown a different card kind before it
     * was recycled.
     */
    public void setAdsCard(KeyboardsCardsHolder holder, int position)
    {
        holder.colorContainer.setVisibility(View.GONE);
        holder.adsContainer.setVisibility(View.VISIBLE);
        holder.fineCardParent.setVisibility(View.GONE);
        holder.licenseCardParent.setVisibility(View.GONE);
        holder.serviceCardParent.setVisibility(View.GONE);

        setAdsCardWidth(holder.adsContainer);

       // The image is loaded only for a non-null, non-empty URL at this position.
       if(adUrls.get(position)!=null && !adUrls.get(position).equalsIgnoreCase("")) {
           holder.greetingsCard.setImageURI(Uri.parse(adUrls.get(position)));

       }

        scaleAdsCard(holder);
    }

    /**
     * In the normal list the fine card stands for the first plate only, while in all-cars mode
     * each position shows its own plate.
     */
    public void setFineCard(KeyboardsCardsHolder holder, int position)
    {
        holder.colorContainer.setVisibility(View.VISIBLE);
        holder.adsContainer.setVisibility(View.GONE);
        holder.serviceCardParent.setVisibility(View.GONE);
        holder.licenseCardParent.setVisibility(View.GONE);
        holder.fineCardParent.setVisibility(View.VISIBLE);

        setCardWidth(holder.fineCardParent,holder.colorContainer);

       setColor(holder.colorParent,holder.payFine,holder.payAllFines,position);

        // The position tag rides on the tappable bottom area of the card.
        holder.fineCardBottom.setTag(position);

        // For example, with 2 ads the fine card at position 2 reads plate 0, and in all-cars mode
        // position 3 reads plate 3.
        int plateIndex = allCarsSelected ? position : position - adsCount;
        // plateCount was set in the constructor, so this branch depends on the plates list being
        // loaded at construction time.
        if(plates!=null && plateCount>0)
        {
            holder.plateUnavailable.setVisibility(View.GONE);
            holder.plateNumber.setText(""+plates.get(plateIndex).getPlateNo());
            holder.plateCode.setText(""+plates.get(plateIndex).getPlateCodeEn());
            holder.totalFines.setText(""+plates.get(plateIndex).getTotalFines());
            holder.totalAmount.setText(""+plates.get(plateIndex).getTotalAmount());


            // Shows the pay controls before the amount is parsed, so that a non-numeric amount,
            // whose exception is swallowed below, leaves them visible.
            holder.noFine.setVisibility(View.GONE);
            holder.payAllFines.setVisibility(View.VISIBLE);
            holder.payFine.setVisibility(View.VISIBLE);
            setTxtColor(holder.payAllFines,position);

            // Builds a drawable name from the plate source, such as icon_ plus the lowercased
            // source. getIdentifier returns 0 when no drawable has that name.
            int imageId = context.getResources().getIdentifier(String.format("icon_%s", plates.get(plateIndex).getPltSrc().toLowerCase()), "drawable", context.getPackageName());
            holder.plateSrc.setImageResource(imageId);

            // An amount above zero keeps the pay buttons; for example "0" hides them and shows the
            // no-fine text instead.
            try{
                int total_amount=Integer.parseInt(plates.get(plateIndex).getTotalAmount());

                if(total_amount>0)
                {
                    holder.payAllFines.setVisibility(View.VISIBLE);
                    holder.payFine.setVisibility(View.VISIBLE);
                    holder.noFine.setVisibility(View.GONE);
                    setTxtColor(holder.payAllFines,position);
                }else
                {
                    holder.payAllFines.setVisibility(View.GONE);
                    holder.payFine.setVisibility(View.GONE);
                    holder.noFine.setVisibility(View.VISIBLE);
                    setTxtColor(holder.noFine,position);
                }

            }catch(Exception nfe)
            {

            }

            // A missing key_english preference counts as English, so the Arabic strings are used
            // only when it is stored as false.
            if(prefs.getBoolean("key_english",true))
            {
                StringBuilderFactory.setTextResource(context, R.string.keyboard_totalfine, holder.totalFineLabel);
                StringBuilderFactory.setTextResource(context, R.string.SERVICE_total_amount, holder.totalAmountLabel);
                StringBuilderFactory.setTextResource(context, R.string.keyboard_payall, holder.payAllFines);
                StringBuilderFactory.setTextResource(context, R.string.keyboard_nofine, holder.noFine);
            }else
            {
                StringBuilderFactory.setTextResource(context, R.string.keyboard_totalfine_AR, holder.totalFineLabel);
                StringBuilderFactory.setTextResource(context, R.string.SERVICE_total_amount_AR, holder.totalAmountLabel);
                StringBuilderFactory.setTextResource(context, R.string.keyboard_payall_AR, holder.payAllFines);
                StringBuilderFactory.setTextResource(context, R.string.keyboard_nofine_AR, holder.noFine);
            }

        }else
        {
            // Without plates the card shows the unavailable text and zero totals, and offers no
            // payment.
            holder.plateCode.setVisibility(View.INVISIBLE);
            holder.plateNumber.setVisibility(View.INVISIBLE);
            holder.plateUnavailable.setVisibility(View.VISIBLE);
            holder.payAllFines.setVisibility(View.GONE);
            holder.payFine.setVisibility(View.GONE);
            holder.noFine.setVisibility(View.VISIBLE);
            holder.totalFines.setText("0");
            holder.totalAmount.setText("0");
            setTxtColor(holder.noFine,position);
        }

        // Scaling runs last, after the content is set, and it runs for both the with-plates and
        // the without-plates branch.
        scaleFineCard(holder);
    }

    /**
     * Fills the license card from the user's traffic asset. With no user, nothing is filled or
     * relabelled, but the section is still shown, sized, colored and mirrored.
     */
    public void setLicenseCard(KeyboardsCardsHolder holder, int position)
    {
        holder.colorContainer.setVisibility(View.VISIBLE);
        holder.adsContainer.setVisibility(View.GONE);
        holder.serviceCardParent.setVisibility(View.GONE);
        holder.fineCardParent.setVisibility(View.GONE);
        holder.licenseCardParent.setVisibility(View.VISIBLE);

        setCardWidth(holder.licenseCardParent,holder.colorContainer);

        setColor(holder.colorParent,holder.payLicenseFine,holder.payAllLicenseFines,position);

     // All text in this block, including the language-dependent labels, is set only when a user
     // exists.
     if(user!=null) {

         if(user.getTrafficAsset()!=null) {

             holder.licenseNumber.setText(""+user.getTrafficAsset().getLicenseNo());
             holder.totalLicenseFine.setText(""+user.getTrafficAsset().getTotalFinesLicense());
             holder.totalBlackPoint.setText(""+user.getTrafficAsset().getTotalBlackPoints());
             holder.totalLicenseFineAmount.setText(""+user.getTrafficAsset().getTotalAmountLicense()); //display the total amount for license fine

             // As with the fine card, a zero amount swaps the pay buttons for the no-fines text,
             // and an unparsable amount leaves their visibility as it was before this bind.
             try {
                 int total_amount_license = Integer.parseInt(user.getTrafficAsset().getTotalAmountLicense());

                 if (total_amount_license > 0) {
                     holder.payAllLicenseFines.setVisibility(View.VISIBLE);
                     holder.payLicenseFine.setVisibility(View.VISIBLE);
                     holder.noLicenseFines.setVisibility(View.GONE);
                     setTxtColor(holder.payAllLicenseFines, position);
                 } else {
                     holder.payAllLicenseFines.setVisibility(View.GONE);
                     holder.payLicenseFine.setVisibility(View.GONE);
                     holder.noLicenseFines.setVisibility(View.VISIBLE);
                     setTxtColor(holder.noLicenseFines, position);

                 }

             } catch (Exception nfe) {

             }
         }else {
             // A user without a traffic asset sees empty or zero values and no pay buttons.
             holder.licenseNumber.setText("");
             holder.totalLicenseFine.setText("0");
             holder.totalBlackPoint.setText("0");
             holder.totalLicenseFineAmount.setText("0");
             holder.payAllLicenseFines.setVisibility(View.GONE);
             holder.payLicenseFine.setVisibility(View.GONE);
             holder.noLicenseFines.setVisibility(View.VISIBLE);
             setTxtColor(holder.noLicenseFines, position);
         }

         if(prefs.getBoolean("key_english",true))
            {
                StringBuilderFactory.setTextResource(context, R.string.keyboard_totalfine, holder.totalLicenseFineLabel);
                StringBuilderFactory.setTextResource(context, R.string.SERVICE_total_amount, holder.totalLicenseFineAmountLabel);
                StringBuilderFactory.setTextResource(context, R.string.keyboard_payall, holder.payAllLicenseFines);
                StringBuilderFactory.setTextResource(context, R.string.keyboard_nofine, holder.noLicenseFines);
                StringBuilderFactory.setTextResource(context, R.string.licenceNumber, holder.licenseLabel);
                StringBuilderFactory.setTextResource(context, R.string.keyboard_blackpoints, holder.totalBlackPointLabel);

            }else
            {
                StringBuilderFactory.setTextResource(context, R.string.keyboard_totalfine_AR, holder.totalLicenseFineLabel);
                StringBuilderFactory.setTextResource(context, R.string.SERVICE_total_amount_AR, holder.totalLicenseFineAmountLabel);
                StringBuilderFactory.setTextResource(context, R.string.keyboard_payall_AR, holder.payAllLicenseFines);
                StringBuilderFactory.setTextResource(context, R.string.keyboard_nofine_AR, holder.noLicenseFines);
                StringBuilderFactory.setTextResource(context, R.string.dpboard_licenseNumber, holder.licenseLabel);
                StringBuilderFactory.setTextResource(context, R.string.keyboard_blackpoints_AR, holder.totalBlackPointLabel);

            }

        }
        // Runs whether or not a user exists.
        scaleLicenseCard(holder);
    }

    /**
     * Shows one favorite service. Its index is the position minus the ads, and minus the fine and
     * license cards when logged in, which gives 0 to size-1 for the positions that getItemCount
     * adds for favorites.
     */
    public void setServiceCard(KeyboardsCardsHolder holder, int position)
    {
        holder.colorContainer.setVisibility(View.VISIBLE);
        holder.adsContainer.setVisibility(View.GONE);
        holder.fineCardParent.setVisibility(View.GONE);
        holder.licenseCardParent.setVisibility(View.GONE);
        holder.serviceCardParent.setVisibility(View.VISIBLE);

        setCardWidth(holder.serviceCardParent,holder.colorContainer);
        setColor(holder.colorParent,holder.sendToAppButton,holder.sendLinkButton,position);

        FavoriteItem item;
        if(loggedIn)
            item=favoriteItems.get(position-2-adsCount);//when logged in, the fine and license cards come before the favorite items
        else
            item=favoriteItems.get(position-adsCount);

        holder.serviceName.setText(""+item.title);
        holder.serviceDesc.setText(""+item.desc);

        // the service url is read back from the tag when the link is sent
        holder.sendLinkButton.setTag(item.serviceUrl);
        // the position is used to find the favorite item on click
        holder.sendToAppButton.setTag(position);

        if(prefs.getBoolean("key_english",true))
        {
            holder.sendLinkButton.setText(""+context.getResources().getString(R.string.keyboard_sendlink));

        }else
        {
            holder.sendLinkButton.setText(""+context.getResources().getString(R.string.keyboard_sendlink_AR));

        }

        scaleServiceCard(holder);
    }

    /**
     * Must agree with the position mapping in onBindViewHolder. For example, 3 favorites and 2 ads
     * give 7 when logged in and 5 when not, and a null favorites list gives 0 even when ads exist.
     */
    @Override
    public int getItemCount()
    {
        if(!allCarsSelected){
            if(favoriteItems!=null)
                return loggedIn ? favoriteItems.size() + 2+adsCount : favoriteItems.size()+adsCount;
            else return 0;
        }
        else{
            // In all-cars mode the count is the plate count read at construction, so it is 0
            // without plates.
            if(plateCount>0)
                return plateCount;
        }
        return 0;
    }

    /**
     * Only the two DPBoardIME flag values change the mode; any other value is ignored and causes
     * no refresh.
     */
    public void setData(int flag)
    {
        if(flag==DPBoardIME.ALL_CARS_SELECTED)
        {
            allCarsSelected=true;
            notifyDataSetChanged();
        }else if(flag==DPBoardIME.ALL_CARS_UNSELECTED)
        {
            allCarsSelected=false;
            notifyDataSetChanged();
        }
    }

    /**
     * Replaces the ad block and refreshes every card, which also moves the fine, license and
     * service positions by the new ad count. The languageString list is not used.
     */
    public void updateCards(int adsCount,ArrayList<String> languageString, ArrayList<String> adsUrls)
    {
        this.adsCount=adsCount;
        adUrls=adsUrls;
        notifyDataSetChanged();
    }

    /**
     * For the non-English setting the ad image is flipped horizontally.
     */
    private void scaleAdsCard(KeyboardsCardsHolder holder)
    {
        if(!prefs.getBoolean("key_english",true)) {
            holder.greetingsCard.setScaleX(-1);
        }
    }

    /**
     * Flipping the card parent mirrors its layout from right to left. Each listed child is flipped
     * again, and two flips of -1 cancel out, so its own content draws the right way round inside
     * the mirrored card.
     */
    private void scaleFineCard(KeyboardsCardsHolder holder)
    {
        if(!prefs.getBoolean("key_english",true)) {

            holder.fineCardParent.setScaleX(-1);
            holder.fineCardTop.setScaleX(-1);
            holder.plateContainer.setScaleX(-1);
            holder.totalAmount.setScaleX(-1);
            holder.totalAmountLabel.setScaleX(-1);
            holder.totalFines.setScaleX(-1);
            holder.totalFineLabel.setScaleX(-1);
            holder.fineCardBottom.setScaleX(-1);
            holder.noFine.setScaleX(-1);
            holder.payAllFines.setScaleX(-1);
            holder.payFine.setScaleX(-1);

        }
    }

    /**
     * Uses the same double-flip method as the fine card, so the license card's sections sit in
     * mirrored order while their content still reads normally.
     */
    private void scaleLicenseCard(KeyboardsCardsHolder holder)
    {
        if(!prefs.getBoolean("key_english",true)) {
            holder.licenseCardParent.setScaleX(-1);
            holder.licenseContainer.setScaleX(-1);
            holder.fineLicenseContainer.setScaleX(-1);
            holder.totalLicenseFineLabel.setScaleX(-1);
            holder.totalLicenseFine.setScaleX(-1);
            holder.totalBlackPointLabel.setScaleX(-1);
            holder.totalBlackPoint.setScaleX(-1);
            holder.totalLicenseFineAmountLabel.setScaleX(-1);
            holder.totalLicenseFineAmount.setScaleX(-1);
            holder.licenseCardBottom.setScaleX(-1);
            holder.noLicenseFines.setScaleX(-1);
            holder.payAllLicenseFines.setScaleX(-1);
            holder.payLicenseFine.setScaleX(-1);
            holder.licenseNumber.setScaleX(-1);
            holder.licenseLabel.setScaleX(-1);
            holder.licenseImage.setScaleX(-1);
        }
    }

    /**
     * Only the card, its bottom bar and the two buttons are flipped for the non-English setting.
     */
    private void scaleServiceCard(KeyboardsCardsHolder holder)
    {
        if(!prefs.getBoolean("key_english",true)) {
            holder.serviceCardParent.setScaleX(-1);
            holder.serviceCardBottom.setScaleX(-1);
            holder.sendLinkButton.setScaleX(-1);
            holder.sendToAppButton.setScaleX(-1);

        }
    }

    /**
     * An inner class so that its click handler can read the adapter's cardInfo, adsCount, loggedIn
     * and favoriteItems.
     */
    public class KeyboardsCardsHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView greetingsCard,sendAdsButton,payLicenseFine,payFine,sendToAppButton,licenseImage,plateSrc;
        public TextView serviceName,serviceDesc,sendLinkButton,plateCode,plateNumber,plateUnavailable,licenseNumber,totalLicenseFine,totalBlackPoint,totalLicenseFineAmount,noLicenseFines,payAllLicenseFines,totalFines,totalAmount,payAllFines,noFine,
                totalLicenseFineLabel,totalLicenseFineAmountLabel,totalBlackPointLabel,licenseLabel,totalFineLabel,totalAmountLabel;

        public RelativeLayout adsContainer,colorParent,serviceCardBottom,licenseContainer,plateContainer,fineCardBottom,licenseCardBottom;
        public LinearLayout colorContainer,serviceCardParent,fineCardParent,licenseCardParent,fineLicenseContainer,fineCardTop;

        /**
         * Looks up every view of all four card kinds once, so binding can switch between kinds
         * without further lookups. Four controls get this holder as their click listener.
         */
        public KeyboardsCardsHolder(@NonNull View itemView) {
            super(itemView);

            colorContainer=(LinearLayout)itemView.findViewById(R.id.colorContainer);
            serviceCardParent=(LinearLayout)itemView.findViewById(R.id.serviceCardParent);
            fineCardParent=(LinearLayout)itemView.findViewById(R.id.fineCardParent);
            licenseCardParent=(LinearLayout)itemView.findViewById(R.id.licenseCardParent);

            colorParent=itemView.findViewById(R.id.colorParent);
            sendToAppButton=itemView.findViewById(R.id.sendToApp);
            sendToAppButton.setOnClickListener(this);

            serviceName=itemView.findViewById(R.id.keyServiceName);
            serviceDesc=itemView.findViewById(R.id.keyServiceDes);
            sendLinkButton=itemView.findViewById(R.id.keySendLink);

            sendLinkButton.setOnClickListener(this);

            plateCode=itemView.findViewById(R.id.plateCode);
            plateNumber=itemView.findViewById(R.id.plateNumber);
            plateUnavailable=itemView.findViewById(R.id.plateUnavailable);
            licenseNumber=itemView.findViewById(R.id.licenseNumber);
            totalLicenseFine=itemView.findViewById(R.id.totalLicenseFine);
            totalBlackPoint=itemView.findViewById(R.id.totalBlackPoint);
            totalLicenseFineAmount=itemView.findViewById(R.id.totalLFAmount);
            noLicenseFines=itemView.findViewById(R.id.noLicenseFines);
            payAllLicenseFines=itemView.findViewById(R.id.payAllLicenseFines);
            payLicenseFine=itemView.findViewById(R.id.payLicenseFine);
            payFine=itemView.findViewById(R.id.payFine);
            totalFines=itemView.findViewById(R.id.totalFines);
            totalAmount=itemView.findViewById(R.id.totalAmount);
            payAllFines=itemView.findViewById(R.id.payAllFines);
            noFine=itemView.findViewById(R.id.noFine);
            plateSrc=itemView.findViewById(R.id.plateSrc);
            serviceCardBottom=itemView.findViewById(R.id.serviceCardBottom);

            licenseContainer=itemView.findViewById(R.id.licenseContainer);
            licenseLabel=itemView.findViewById(R.id.licenselbl);
            licenseImage=itemView.findViewById(R.id.licenseImg);

            fineLicenseContainer=itemView.findViewById(R.id.fineLicenseContainer);
            totalLicenseFineLabel=itemView.findViewById(R.id.totalLicenseFinelbl);
            totalBlackPointLabel=itemView.findViewById(R.id.totalBlackPointlbl);
            totalLicenseFineAmountLabel=itemView.findViewById(R.id.totalLFAmountlbl);

            fineCardTop=itemView.findViewById(R.id.finecCardTop);
            plateContainer=itemView.findViewById(R.id.plateContainer);
            totalAmountLabel=itemView.findViewById(R.id.totalAmountlbl);
            totalFineLabel=itemView.findViewById(R.id.totalFinelbl);

            licenseCardBottom=itemView.findViewById(R.id.licenseCardBottom);

            fineCardBottom=itemView.findViewById(R.id.fineCardBottom);
            fineCardBottom.setOnClickListener(this);

            adsContainer=itemView.findViewById(R.id.adsContainer);

            sendAdsButton=itemView.findViewById(R.id.sendAds);
            sendAdsButton.setOnClickListener(this);

            greetingsCard=itemView.findViewById(R.id.greetingsCard);
        }

        /**
         * Dispatches by the id of the view that was tapped, and reads the URL or position from the
         * tag set during binding.
         */
        @Override
        public void onClick(View v) {
            switch (v.getId())
            {
                case R.id.keySendLink:
                    //send filled url
                    if(cardInfo!=null)
                        cardInfo.sendLink((String) v.getTag());
                    break;
                // The ad button asks the host to send a link with an empty URL.
                case R.id.sendAds:
                    if(cardInfo!=null)
                        cardInfo.sendLink("");
                    break;
                case R.id.sendToApp:
                    //send the item of the card at the tagged position
                    if(cardInfo!=null) {
                        MasterItem item=new MasterItem();
                        // This offset must match the one in setServiceCard, or the click sends a
                        // different favorite than the card shows. Both use the loggedIn field
                        // captured in the constructor.
                        int position=((int)v.getTag())-adsCount;
                        if(loggedIn)
                            position-=2;
                        // The tag is the adapter position stored at bind time, so the favorites
                        // list must not change between binding and the click.
                        item.setId(favoriteItems.get(position).id);
                        item.setTitle(favoriteItems.get(position).title);
                        item.setIconUrl(favoriteItems.get(position).iconUrl);
                        item.setServiceUrl(favoriteItems.get(position).serviceUrl);

                        cardInfo.sendToApp(item);
                    }
                    break;

                // Checks the noFine view of this holder, which binding makes visible when the
                // amount is zero or there are no plates.
                case R.id.fineCardBottom:
                    //only when there are fines to pay
                    if(noFine.getVisibility()!=View.VISIBLE) {
                        MasterItem item = new MasterItem();
                        item.setId("101154");
                        // The bundled services list fine payment (101154) first; the tag is
                        // the card's position, a plate's in the all-cars mode, not a service's.
                        item.setServiceUrl(
                                favoriteItems.get(0).serviceUrl);

                        // Unlike the other branches, this one calls cardInfo without first
                        // checking it for null.
                        cardInfo.payFine(item);
                    }
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Callbacks that the host supplies to act on taps: paying a fine, sending a link URL and
     * sending a service item.
     */
    public interface CardInfo
    {
        void payFine(MasterItem item);
        void sendLink(String url);
        void sendToApp(MasterItem item);
    }

}

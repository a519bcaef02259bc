/*
 * Lists registered bills, with each row showing billing number, biller, service type and nickname,
 * and opens an action menu when the row or its logo is tapped. A choice in that menu passes
 * through onActionChosen to handleAction: entry 0 asks for confirmation and then calls
 * removeRegisteredBill, and entry 1 opens the inquiry screen with the bill in a bundle.
 * removeRegisteredBill sends an asynchronous Retrofit request and keeps a non-cancelable progress
 * dialog up until the callback handles it. On success it reopens the RegisteredBills screen.
 * getView and handleAction share the bills list, so a captured position stays valid only while
 * that list is unchanged.
 */
package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import app.util.DialogHelper;
import app.util.ApiServiceFactory;
import app.util.SessionManager;

import com.bratavik.efawatercom.datatransfer.MyWcBills;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.efawatercom.EfawaterComInquiryActivity;
import com.bratavik.mobile.efawatercom.RegisteredBills;
import com.bratavik.ws.efawatercom.EfawateerComReqDT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EfawaterBillsAdapter extends BaseAdapter {
	 public LayoutInflater inflater=null;
	 /**
	  * Replaced by a new SessionManager on each getView call, so it always holds the instance from
	  * the latest bind.
	  */
	 public SessionManager sessionManager;
  public final Activity activity;
  /**
   * May be null or empty; getCount then reports one placeholder row.
   */
  public List<MyWcBills>  bills;
  /**
   * The two keys link each menu map entry to its image view and text view in the SimpleAdapter
   * built by showActionMenu.
   */
  public final String imageKey = "image";
  public final String textKey = "text";
  
  public EfawaterBillsAdapter(Activity a, List<MyWcBills>  bills) {
      activity = a;
      this.bills=bills;
      inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

  }
    
  @Override
  public int getCount() {
	  
	  if(bills !=null &&bills.size() > 0) {	
			return bills.size();
		} else {
			// Minimum 1 row with 'no data found' message
			return 1;
		}
     
  }

  @Override
  public Object getItem(int position) {
      return position;
  }

  @Override
  public long getItemId(int position) {
      return position;
  }
  
  /**
   * Caches the six child views that are looked up once per inflated row; the static accessors read
   * and write them.
   */
  public  static class BillViewHolder {
	  public TextView billingNoView;
	  public TextView billerNameView;
	  public TextView serviceTypeView;
	  public TextView nicknameView;
	  public LinearLayout rowLayout;
	  public ImageView logoView;
	public static TextView getBillingNoView(BillViewHolder holder) {
		return holder.billingNoView;
	}
	public static TextView setBillingNoView(BillViewHolder holder, TextView billingNoView) {
		holder.billingNoView = billingNoView;
		return billingNoView;
	}
	public static TextView getBillerNameView(BillViewHolder holder) {
		return holder.billerNameView;
	}
	public static TextView setBillerNameView(BillViewHolder holder, TextView billerNameView) {
		holder.billerNameView = billerNameView;
		return billerNameView;
	}
	public static TextView getServiceTypeView(BillViewHolder holder) {
		return holder.serviceTypeView;
	}
	public static TextView setServiceTypeView(BillViewHolder holder, TextView serviceTypeView) {
		holder.serviceTypeView = serviceTypeView;
		return serviceTypeView;
	}
	public static TextView getNicknameView(BillViewHolder holder) {
		return holder.nicknameView;
	}
	public static TextView setNicknameView(BillViewHolder holder, TextView nicknameView) {
		holder.nicknameView = nicknameView;
		return nicknameView;
	}
	public static LinearLayout getRowLayout(BillViewHolder holder) {
		return holder.rowLayout;
	}
	public static LinearLayout setRowLayout(BillViewHolder holder, LinearLayout rowLayout) {
		holder.rowLayout = rowLayout;
		return rowLayout;
	}
	public static ImageView getLogoView(BillViewHolder holder) {
		return holder.logoView;
	}
	public static ImageView setLogoView(BillViewHolder holder, ImageView logoView) {
		holder.logoView = logoView;
		return logoView;
	}
	
	
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
	  
	sessionManager = new SessionManager(activity.getApplicationContext());
	sessionManager.getSessionMap();
	  
	BillViewHolder holder;
	  
      if (convertView == null) {
      	// Inflated with no parent; a reused view skips this and gets its holder from the tag set
      	// below.
      	convertView = inflater.inflate(R.layout.list_efawatercom_reg_bills, null);
      	holder = new BillViewHolder();

      	BillViewHolder.setBillingNoView(holder, (TextView)convertView.findViewById(R.id.textV1));  
      	BillViewHolder.setServiceTypeView(holder, (TextView)convertView.findViewById(R.id.tTextV2));
      	BillViewHolder.setNicknameView(holder, (TextView)convertView.findViewById(R.id.tTextV3));
      	BillViewHolder.setBillerNameView(holder, (TextView)convertView.findViewById(R.id.textV4));
      	BillViewHolder.setRowLayout(holder, (LinearLayout)convertView.findViewById(R.id.relativeLayout001));
      	BillViewHolder.setLogoView(holder, (ImageView)convertView.findViewById(R.id.actionbar_logo));
      	
      	convertView.setTag(holder);
      } else{
          holder = (BillViewHolder)convertView.getTag();
      }
      // setting data to views
      
      if(bills !=null &&bills.size() > 0) {	
    	  
  		MyWcBills  myWcRegBills = bills.get(position);	

  		// Each label is a formatted string resource that takes the bill value as its argument; a
  		// null nickname is passed as an empty string.
  		BillViewHolder.getBillingNoView(holder).setText(activity.getString(R.string.billingNoStr, myWcRegBills.getBillingNo()));
  	  	BillViewHolder.getBillerNameView(holder).setText(activity.getString(R.string.billerNameLabel, myWcRegBills.getBillerDesc()));
  	  	BillViewHolder.getServiceTypeView(holder).setText(activity.getString(R.string.serviceTypeStr, myWcRegBills.getServiceType()));
  	  	BillViewHolder.getNicknameView(holder).setText(activity.getString(R.string.billNicknameStr, myWcRegBills.getNickname()==null? "" : myWcRegBills.getNickname()));

  		
  		} else {
  			
  			// Minimum 1 row with 'no data found' message
  			BillViewHolder.getBillingNoView(holder).setText(R.string.noDataFound);

  		}
      // When click on row
        
        BillViewHolder.getRowLayout(holder).setOnClickListener(new View.OnClickListener() {
		      @Override
		      public void onClick(View v) {
		      
		    	  showActionMenu(position);
		    	  
		      }
      });
        
        // The row and its logo open the same menu. Listeners are set again on every bind, so a
        // reused view captures the position it currently shows rather than the one it was first
        // inflated for.
        BillViewHolder.getLogoView(holder).setOnClickListener(new View.OnClickListener() {
		      @Override
		      public void onClick(View v) {
		      
		    	  showActionMenu(position);
		    	  
		      }
      });    
       

 
      return convertView;
  }
	  
 
  
  // Remove registered bill
  
  public final void removeRegisteredBill(String billerCode, String serviceType, String billingNo) {
		
		// Show progress dialog
		final ProgressDialog progress =	new ProgressDialog(activity);
		progress.setIndeterminate(true);
		// Not cancelable, so the dialog stays up until one of the callback branches dismisses it.
		progress.setCancelable(false);
		progress.setMessage(activity.getResources().getString(R.string.loading));
		progress.show();
		
		EfawateerComReqDT  efawateerComReqDT = new EfawateerComReqDT();
		// ApiServiceFactory fills the common request fields for the removeRegBills path. The
		// result is cast back so that the bill-specific fields can be set on the same object.
		efawateerComReqDT = (EfawateerComReqDT) new ApiServiceFactory(activity).fillCommonRequest(efawateerComReqDT,"madfuatCom/removeRegBills", "");


			efawateerComReqDT.setBillerCode(billerCode);
			efawateerComReqDT.setServiceType(serviceType);
			efawateerComReqDT.setBillingNo(billingNo);
		
    	// The function name and connection model are fixed values sent with every removal.
    	efawateerComReqDT.setFunctionName("M26FBP20");
    	efawateerComReqDT.setConnModel("I");
    	
        // enqueue sends the request in the background and returns at once; on Android, Retrofit
        // delivers the callback on the main thread, where it can touch dialogs and start
        // activities.
        Call<ResponseCommonDT> call = ApiServiceFactory.getInstance().createUnpinnedApi(activity)
		         .removeRegBills(efawateerComReqDT);

        call.enqueue(new Callback<ResponseCommonDT>() {
            @Override
            public void onResponse(Call<ResponseCommonDT> call, Response<ResponseCommonDT> response) {
                // Any exception thrown while handling the response is logged and swallowed, so it
                // never reaches the framework.
                try {
                    // response:
                    if(response.body() != null) {
                        // check error:
                        if("0".equalsIgnoreCase(response.body().getErrorCode())) {
							// An error code of "0" counts as success: the progress dialog is
							// closed and a confirmation dialog is built.
							String message				= activity.getString(R.string.operation_succ_label);
							String errorCode 			= response.body().getErrorCode();
							
							// Stop progress dialog
							progress.dismiss();
							
							// Show result dialog
							AlertDialog.Builder builder = new AlertDialog.Builder(activity);
							builder.setIcon(R.drawable.ic_action_info_outline);
							
							// Set message content
							String buildMessage = "";
							
							// Picks the font color of the underlined HTML message according to the
							// error code.
							if(errorCode.equalsIgnoreCase("0")){
								buildMessage = "<u><font color='#32AC71'>" + message + "</font></u>";
							}else{
								buildMessage = "<u><font color='#E7492E'>" + message + "</font></u>";
							}
							
							builder.setMessage(Html.fromHtml(buildMessage))
									.setCancelable(false)
									.setPositiveButton(activity.getResources().getString(R.string.ok),	new DialogInterface.OnClickListener() {
										public void onClick(DialogInterface dialog, int id) {
											
											// Confirming restarts RegisteredBills with CLEAR_TOP,
											// which removes activities above an existing instance,
											// and passes selectRegBills set to true.
											Intent intent = new Intent(activity, RegisteredBills.class);
											intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
											intent.putExtra("selectRegBills", true);
											activity.startActivity(intent);
											
											}
												
										});

								builder.show();

                        	
                        }  else {

    					// A non-zero code shows the error message from the response body in an
    					// error dialog.
    					progress.dismiss();

                        // show error:
                        String errMessage = (response.body() == null ? activity.getResources().getString(R.string.error) : response.body().getErrorMessage());
                        DialogHelper.showErrorDialog(activity,errMessage);

                        }

                    }else{
                    	progress.dismiss();

                    	// A response with no body shows a fixed resource message instead.
                    	DialogHelper.showResourceMessageDialog(activity, R.string.responseIsNull);
                    }
                    // A final check closes the progress dialog on any path that left it showing.
                    if (progress.isShowing())
						progress.dismiss();
                } catch (Exception e) {
                	Log.e(">>>>", "catch Exception......................................");

                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseCommonDT> call, Throwable t) {
                // Transport or conversion failures close the progress dialog, log the throwable's
                // message and show a generic error.
                if (progress.isShowing()) {
                    progress.dismiss();
                }
				Log.e("onFailure...", " getMessage:"+t.getMessage());
				
				DialogHelper.showErrorDialog(activity,activity.getResources().getString(R.string.generalError));

            }
        });
    
	}

  public void showActionMenu(final int position){
	  
      AlertDialog.Builder builder = new AlertDialog.Builder(activity);
      // Icons are matched to menu strings by index: the first string gets the delete icon and the
      // second the selected-bill icon.
      int[] img_icos_dash = {
       	
       	  R.drawable.ic_delete,
       	  R.drawable.ic_bill_selected
       	
      		};
      
      List<Map<String,Object>> data = new ArrayList<>();
      
      // Builds one map per string in efawatercom_menu, with the icon under imageKey and the text
      // under textKey.
      for(int i = 0; i <activity.getResources().getStringArray(R.array.efawatercom_menu).length ; i++){
      	
      	 Map<String,Object> item = new HashMap<>();
          item.put(imageKey, img_icos_dash[i]);
          item.put(textKey, activity.getResources().getStringArray(R.array.efawatercom_menu)[i]);
          data.add(item);
      }
      
      SimpleAdapter adapter = new SimpleAdapter(activity , data ,
 			R.layout.activity_alert_dialog_simple_adapter_row,
 			new String[] { imageKey, textKey }, new int[] { R.id.alertDialogItemImageView, R.id.alertDialogItemTextView });
  	
      // The dialog passes the chosen row index as which; the captured position identifies the
      // bill.
      builder.setAdapter( adapter, (dialog, which) -> onActionChosen(position, dialog, which) );
      
      builder.setNegativeButton(R.string.cancel, (dialog, which) -> dismissDialog(dialog, which));
      
      builder.create();
      builder.show();
		
	  }

		/**
		 * Turns the chosen index into text, so 1 becomes "1", and handleAction compares that text
		 * with its action codes.
		 */
		private void onActionChosen(final int position, DialogInterface dialog, int which) {
		    handleAction(String.valueOf(which), position);
		}

		/**
		 * Used as the negative-button listener; it only closes the dialog.
		 */
		public static void dismissDialog(DialogInterface dialog, int which) {
		    dialog.dismiss();
		}

		   /**
		    * "0" deletes after a yes/no confirmation and "1" opens the inquiry screen. The tests
		    * are separate if statements on exact string equality, so at most one of them matches a
		    * given value.
		    */
		   public void handleAction(String actionEntry, final int i) {

				// The bill is read before any branch runs, so i must be a valid index into bills.
				final MyWcBills  myWcRegBills = bills.get(i);

		    	//Delete
		   		if (actionEntry.equals("0")) {

		   			new AlertDialog.Builder(activity)

		   			.setTitle(R.string.deleteEntry)
		   			.setMessage(R.string.delete_beneficiary) 

		                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
		   			    public void onClick(DialogInterface dialog, int which) { 
		      
		   			    	// Runs only when the user confirms; the No button closes the dialog
		   			    	// without sending any request.
		   			    	removeRegisteredBill(myWcRegBills.getBillerCode(), myWcRegBills.getServiceType(), myWcRegBills.getBillingNo());
		   			    	
		   			       
		   			    }
		   			})
		                .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
		   			    public void onClick(DialogInterface dialog, int which) {
		   			       
		   			    }
		   			})
		                .setIcon(android.R.drawable.ic_dialog_alert)
		                .show();
		    			  
		    	   }

		   			// Inquiry
		   		if (actionEntry.equals("1")) {
		      
		   			Intent inquiryPage = new Intent(activity, EfawaterComInquiryActivity.class);
		   			Bundle bundle=new Bundle();
	   				
	      
		   			// Passes the bill under key DT together with fromRegisterBillsPage set to
		   			// true; putSerializable requires MyWcBills to be Serializable.
		   			bundle.putSerializable("DT", myWcRegBills);
	   				
	            
		   			inquiryPage.putExtra("fromRegisterBillsPage", true);
	   			inquiryPage.putExtras(bundle);
	   			activity.startActivity(inquiryPage);
		      
		         	
		        } 

		   			if (actionEntry.equals("2")) {
		      
		   			
		      
		                } 

		    } 
  
}

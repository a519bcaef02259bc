/*
 * Shows payment history rows, each with due amount, paid amount, payment status and process date
 * taken from a MyWcHisBill. getCount and getView test the list the same way, so a null or empty
 * list gives one row whose first text view holds the no-data-found string. Row views are reused
 * through a HistoryViewHolder kept in the view's tag, so the four lookups run only when a row is
 * inflated.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bratavik.efawatercom.datatransfer.MyWcHisBill;
import com.bratavik.mobile.ahli.R;

import java.util.List;

public class HistoryAdapter extends BaseAdapter {
	 /**
	  * Set by the constructor; each instance keeps its own inflater.
	  */
	 public LayoutInflater inflater=null;
  /**
   * May be null or empty, in which case the single placeholder row is shown.
   */
  public List<MyWcHisBill>  bills;
  
  public HistoryAdapter(Activity a, List<MyWcHisBill>  bills) {
      this.bills=bills;
      inflater = (LayoutInflater)a.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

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
      // Returns the position itself rather than the history entry.
      return position;
  }

  @Override
  public long getItemId(int position) {
      return position;
  }
  
  /**
   * Holds the four text views of one row; the static accessors read and write them.
   */
  public  static class HistoryViewHolder
  {
	  public TextView  dueAmountView;
	  public TextView  paidAmountView;
	  public TextView  statusView;
	  public TextView  processDateView;
	  
	  
	public static TextView getDueAmountView(HistoryViewHolder holder) {
		return holder.dueAmountView;
	}
	public static TextView setDueAmountView(HistoryViewHolder holder, TextView dueAmountView) {
		holder.dueAmountView = dueAmountView;
		return dueAmountView;
	}
	public static TextView getPaidAmountView(HistoryViewHolder holder) {
		return holder.paidAmountView;
	}
	public static TextView setPaidAmountView(HistoryViewHolder holder, TextView paidAmountView) {
		holder.paidAmountView = paidAmountView;
		return paidAmountView;
	}
	public static TextView getStatusView(HistoryViewHolder holder) {
		return holder.statusView;
	}
	public static TextView setStatusView(HistoryViewHolder holder, TextView statusView) {
		holder.statusView = statusView;
		return statusView;
	}
	public static TextView getProcessDateView(HistoryViewHolder holder) {
		return holder.processDateView;
	}
	public static TextView setProcessDateView(HistoryViewHolder holder, TextView processDateView) {
		holder.processDateView = processDateView;
		return processDateView;
	}

	
	
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
	HistoryViewHolder holder;
	  
      if (convertView == null) {
      	// The four text views are looked up here in layout order, textV1 to textV4, and reused for
      	// every later bind of this row.
      	convertView = inflater.inflate(R.layout.list_efawatercom_hist, null);
      	holder = new HistoryViewHolder();
      	
      	// Get all view from Layout

      	HistoryViewHolder.setDueAmountView(holder, (TextView)convertView.findViewById(R.id.textV1));  
      	HistoryViewHolder.setPaidAmountView(holder, (TextView)convertView.findViewById(R.id.textV2));
      	HistoryViewHolder.setStatusView(holder, (TextView)convertView.findViewById(R.id.textV3));
      	HistoryViewHolder.setProcessDateView(holder, (TextView)convertView.findViewById(R.id.textV4));
          
      	convertView.setTag(holder);
      } else{
          // A reused view is assumed to carry the HistoryViewHolder set when it was inflated.
          holder = (HistoryViewHolder)convertView.getTag();
      }
      // setting data to views
      
      if(bills !=null &&bills.size() > 0) {	
    	  
    	// Each getter's value goes straight to setText; this adapter applies no formatting.
    	MyWcHisBill  ebfirListDt = bills.get(position);	

  		//Show data
  		HistoryViewHolder.getDueAmountView(holder).setText(ebfirListDt.getDueAmount());
  	  	HistoryViewHolder.getPaidAmountView(holder).setText(ebfirListDt.getPaidAmount());
  	  	HistoryViewHolder.getStatusView(holder).setText(ebfirListDt.getPmtStatus());
  	  	HistoryViewHolder.getProcessDateView(holder).setText(ebfirListDt.getProcessDate());
		
  		
  		} else {
  			
  			// Minimum 1 row with 'no data found' message
  			HistoryViewHolder.getDueAmountView(holder).setText(R.string.noDataFound);

  		}
            
       

 
      return convertView;
  }

}

javascript:(function(){
var style=document.getElementById('tikdown-insets');
if(!style){style=document.createElement('style');style.id='tikdown-insets';document.head.appendChild(style);}
style.innerHTML='body{padding-top:STATUS_BAR_HEIGHT !important;}';
})()

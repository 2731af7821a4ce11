javascript:(function(){
var videos=document.getElementsByTagName('video');
for(var i=0;i<videos.length;i++){if(!HAS_PLAY_VIDEO){videos[i].pause();}}
if(videos.length>0&&location.href.indexOf('/video/')>=0&&window.tikdownSent!==location.href){window.tikdownSent=location.href;TikTokVideo.sendUrlVideo(location.href);}
})()
